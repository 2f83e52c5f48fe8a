package com.zenbevo.scandandclear.model;

public class Settings {
}
