package cn.beecloud.async;

/** Stand-in for the BeeCloud payment SDK's result type. */
public class BCResult {
}
