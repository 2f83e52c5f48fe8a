package com.zenbevo.scandandclear;

import com.zenbevo.scandandclear.utils.BaseActivity;

public class MainFileRemarkListActivity extends BaseActivity {
}
