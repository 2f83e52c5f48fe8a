package com.zenbevo.scandandclear;

import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.scandandclear.utils.BaseActivity;

import java.util.List;

public class FileInfoMainActivity extends BaseActivity {
    List<FileItem> fileList;
}
