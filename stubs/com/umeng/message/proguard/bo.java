package com.umeng.message.proguard;

/**
 * Stands for the push SDK's obfuscated extra-request type. BaseConnection's send only takes it
 * along, so it has no members here.
 */
public class bo {
}
