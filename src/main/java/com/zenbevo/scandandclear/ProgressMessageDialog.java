package com.zenbevo.scandandclear;

public class ProgressMessageDialog {
}
