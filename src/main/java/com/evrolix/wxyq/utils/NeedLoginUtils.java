/*
 * Reads and writes a boolean login-required flag in SPUtils storage under one key, and treats a
 * flag that was never written as true.
 */
package com.evrolix.wxyq.utils;

import android.content.Context;

/** 
 * @description 是否需要登录的工具类
 */
public class NeedLoginUtils {
	public static final String NEED_LOGIN = "need_login";

	//获取needLogin
	public static boolean isNeedLogin(Context ctx){
		return (Boolean) SPUtils.get(ctx,NEED_LOGIN, true);

	}
	//设置是否需要登录的标志
	public static void putNeedLogin(Context ctx , boolean needLogin){
		SPUtils.put(ctx,NEED_LOGIN,needLogin);
	}
}
