package com.hxgy.commons.core.page;

/**
 * 替身（stubs/）：代替框架包 com.hxgy.commons 的分页类，一页 T。
 * 只有 DoctorApi 的返回类型用到它的名字，本项目不调用它的任何成员。
 */
public class HxPage<T> {
}
