package com.zenbevo.scandandclear;

public class DeleteFileDialog {
}
