package com.zenbevo.scandandclear.model;

public class CacheFileInfo {
}
