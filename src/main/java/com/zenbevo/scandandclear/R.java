package com.zenbevo.scandandclear;

public final class R {
}
