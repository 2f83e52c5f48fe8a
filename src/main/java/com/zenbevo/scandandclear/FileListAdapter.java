package com.zenbevo.scandandclear;

public class FileListAdapter {
}
