/*
 * Package names that other classes read; AdBanner defaults its packageName to appPackage.
 */
package com.zenbevo.scandandclear.wall;

public class PackageNames {
    public static String appPackage="com.zenbevo.scandandclear";
    public static String fileInfoPackage="com.zenbevo.fileinfo";
}
