package com.umeng.message.proguard;

/**
 * Stands for the push SDK's obfuscated connection settings type. BaseConnection's open only takes
 * it along, so it has no members here.
 */
public class bm {
}
