package com.evrolix.wxyq.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** 
 * @description 日期格式化工具类
 */
public class DateUtil {
	
	private DateUtil() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}
	
	/** 
	 * @description 获取系统时间 
	 * @return 按系统默认日期时间格式格式化的当前时间
	 */
	public static String getSystemTime(){
		return SimpleDateFormat.getDateTimeInstance().format(new Date(System.currentTimeMillis())); 
	}
	
	/**
	 * @description 字符串转成日期，解析失败时返回当前时间
	 * @param date yyyy-MM-dd HH:mm
	 */
	public static Date str2Date(String date) {  
		Date d = null;  
		// A new SimpleDateFormat is built on every call, as in each method here, because the class
		// keeps parse state and cannot be shared across threads.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try { 
			d = sdf.parse(date); 
		} catch (ParseException e) {  
			e.printStackTrace();  
			// Unparseable input yields the current time, so callers cannot tell a bad string from
			// "now".
			d = new Date();
		}
		return d;  
	}
	
	/**
	 * @description 日期转成字符串
	 * @param date 要格式化为 yyyy-MM-dd HH:mm 的日期
	 */
	public static String date2Str(Date date){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf.format(date);
	}

	/**
	 *@description 当前月数的日期 
 	 *@param i 增加的月数 
	 */
	public static  String disMonthTime(int i) {// 当前月数时间，i为增加的月份数
		 Calendar calendar = Calendar.getInstance(); //得到日历
		 // add() clamps the day to the length of the target month: from 31 January, +1 gives 28 or
		 // 29 February.
		 calendar.add(Calendar.MONTH,i);
	     Date date = calendar.getTime();
	     SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	    return sdf.format(date);
	 }


	/**
	 * @description 获得增加多少天之后的日期 
	 * @param i 增加的天数 
	 */
	public static String disDateTime(int i) {
		Calendar calendar = Calendar.getInstance(); //得到日历
		calendar.add(Calendar.DATE, i);
		Date date = calendar.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf.format(date);
	}

	/**
	 * @description 比较时间大小
	 * @return   如果DATE1大,返回true
	 */
	public static boolean compareDate(String DATE1,String DATE2) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			Date dt1 = df.parse(DATE1);
			Date dt2 = df.parse(DATE2);
			// Equal times give false; only a strictly later DATE1 gives true.
			if (dt1.compareTo(dt2)>0) {
				return true;
			} else{
				return false;
			}
		} catch (ParseException e) {
			e.printStackTrace();
			// A string that does not parse also gives false.
			return false;
		}
	}
	
	/**
	 * @description yyyy-MM-dd HH:mm:ss 转yyyy-MM-dd HH:mm格式
     */
	public static String changeDateType(String strtime){
		if(TextUtils.isEmpty(strtime)){
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		Date date = null;
		try {
			date = sdf.parse(strtime);
		} catch (ParseException e) {
			e.printStackTrace();
			// 不是该格式时原样返回
			return strtime;
		}
		return sdf2.format(date);
	}


	public static String getUTCFormatDate(long pTime, String pFormat) {
		SimpleDateFormat formatter = new SimpleDateFormat(pFormat);
		// pTime is in epoch milliseconds; format(Object) accepts the boxed Long as a Number and
		// formats it in the default time zone.
		return formatter.format(pTime);
	}


	/**
	 *@param format 指定的日期格式
	 * @return 返回一个月前今天指定的格式的字符串
     */
	public static String getLastMonthToday(String format){
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat(format);
		Date date=new Date();
		Calendar calendar=Calendar.getInstance();
		calendar.setTime(date);
		//一个月前的时间
		calendar.add(Calendar.MONTH, -1);
		// add() turns January into December of the previous year and keeps the day within the
		// shorter month, so March 31 gives the last day of February.
		return simpleDateFormat.format(calendar.getTime());
	}

	/**
	 * @param format 指定的日期格式
	 * @return 返回当前日期指定的格式的字符串
	 */
	public static String getToday(String format){
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat(format);
		Date date=new Date();
		return simpleDateFormat.format(date);
	}

}
