/*
 * Starts a new search with the conditions saved in the app preferences; taps are ignored while the
 * result is still loading. load fills the conditions before SearchProgressDialog receives them.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.ClearSettings;

class SearchResultSearchAgainClickListener implements View.OnClickListener {
    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6458, 1});
    }

    SearchResultSearchAgainClickListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Searches again with the saved conditions; the new result takes this screen's place.
        if (!SuperSearchResultActivity.isLoading(activity)) {
            ClearSettings conditions = new ClearSettings(activity.app.prefs);
            conditions.load();
            new SearchProgressDialog(activity).startSearch(conditions, activity.app);
        }
    }
}
