package com.avos.avoscloud;

/** Stand-in for a LeanCloud object. */
public class AVObject {
}
