package com.galvalio.common.utils;

/**
 * @description 通用缓存（"SpUtils" 文件）。AllFormulaSpUtils 读写同一个文件并已包含全部方法，
 * 两个名字共用这一份实现
 */
public class SpUtils extends AllFormulaSpUtils {
}
