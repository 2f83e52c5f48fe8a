package com.zenbevo.scandandclear.wall;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Share button handler for the pay screen.
 */
class AppWallShareListener implements View.OnClickListener {
    final AppWall wall;

    static {
        fixHelper.fixfunc(new int[]{3673, 1});
    }

    AppWallShareListener(AppWall wall){
        this.wall=wall;
    }
    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                "推荐一款好用的" + wall.appName + "：market://details?id=" + wall.packageName);
        wall.startActivity(Intent.createChooser(share, "分享"));
    }
}
