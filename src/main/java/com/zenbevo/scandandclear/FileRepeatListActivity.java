package com.zenbevo.scandandclear;

import com.zenbevo.scandandclear.utils.BaseActivity;

public class FileRepeatListActivity extends BaseActivity {
}
