/*
 * Reports today's, tomorrow's and yesterday's date and weekday, with month and day passed as a
 * two-element array of month 1-12 and day of month. Each getter builds a fresh Calendar, and the
 * Info methods join year, month/day, weekday, whatDay's text and a weather string into one line.
 * Tomorrow and yesterday are worked out by hand from today's month and day, rolling over month
 * ends with fixed month lengths and a leap-year test for February; the year itself is not changed.
 * main prints all three views to standard output.
 */
package com.beltevan.core.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**<P>
 *&nbsp;カレンダー関連のユーティリティクラス.<BR>
 * <BR>
 * </P>
 */
public class RZCalendar {

	/**
	 * Today's month and day here come from getMonth_Day, while getTodayInfo takes them from
	 * getMonth and getDAY.
	 */
	public static void main(String[] argv){
		System.out.println("--------------今日--------------");
		System.out.println(getYear()+"年");
		System.out.println(getMonth_Day()[0]+"月");
		System.out.println(getMonth_Day()[1]+"日");

		System.out.println(getHour()+"時");
		System.out.println(getMinute()+"分");
		System.out.println(getTodayWeek());

		System.out.println(getTodayInfo());
		System.out.println(getTodayWeather());
		System.out.println(whatDay(getMonth_Day()));
		System.out.println("--------------明日--------------");
		System.out.println(getTomorrow()[0]+"月");
		System.out.println(getTomorrow()[1]+"日");
		System.out.println(getTomorrowWeek());

		System.out.println(getTomorrowInfo());
		System.out.println(getTomorrowWeather());
		System.out.println(whatDay(getTomorrow()));
		System.out.println("--------------昨日--------------");
		System.out.println(getYesterday()[0]+"月");
		System.out.println(getYesterday()[1]+"日");
		System.out.println(getYesterdayWeek());

		System.out.println(getYesterdayInfo());
		System.out.println(getYesterdayWeather());
		System.out.println(whatDay(getYesterday()));
	}

	/**
	 * 今日の日付Info.
	 * @return 今日の日付Info
	 */
	public static String getTodayInfo(){

		// Month and day come from the Asia/Tokyo calendar, but whatDay receives getMonth_Day,
		// which reads the default zone.
		return getYear() + " " + getMonth() + "/" + getDAY() + " " + getTodayWeek() + " " +whatDay(getMonth_Day()) +" (" + getTodayWeather() +")";
	}
	/**
	 * 明日の日付Info.
	 * @return 明日の日付Info
	 */
	public static String getTomorrowInfo(){

		// getTomorrow() is computed twice, once for the month and once for the day.
		return getYear() + " " + getTomorrow()[0] + "/" + getTomorrow()[1] + " " + getTomorrowWeek() + " " +whatDay(getTomorrow()) +" (" + getTomorrowWeather() +")";
	}
	/**
	 * 昨日の日付Info.
	 * @return 昨日の日付Info
	 */
	public static String getYesterdayInfo(){

		return getYear() + " " + getYesterday()[0] + "/" + getYesterday()[1] + " " + getYesterdayWeek() + " " +whatDay(getYesterday()) +" (" + getYesterdayWeather() +")";
	}
	/**
	 * [0]:月, [1]:日
	 * @return 今日の情報
	 */
	public static int[] getMonth_Day(){
		int[] month_day = new int[2];
		// Unlike the other getters this uses Calendar.getInstance() with the JVM's default zone,
		// so when that zone is not Asia/Tokyo it can name a different day than getMonth and
		// getDAY.
		month_day[0] = Calendar.getInstance().get(Calendar.MONTH)+1;
		month_day[1] = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		return month_day;
	}
	/**
	 * 東京タイムゾーンのCalendarを取得する.
	 * @return Calendarインスタンス
	 */
	private static Calendar getCalendar(){
		// The zone is fixed to Asia/Tokyo whatever the JVM default is, and each call's new
		// instance holds the current time.
		return Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPANESE);
	}

	/**
	 * 今年を返す.
	 * @return 今年
	 */
	public static int getYear(){
		return getCalendar().get(Calendar.YEAR);
	}

	/**
	 * 今月を返す.
	 * @return 今月
	 */
	public static int getMonth(){
		// Calendar.MONTH counts from 0, so January is 0 and becomes 1.
		return getCalendar().get(Calendar.MONTH)+1;
	}

	/**
	 * 今日の日を返す.
	 * @return 今日の日
	 */
	public static int getDAY(){
		return getCalendar().get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 現在の時を返す.
	 * @return 現在の時
	 */
	public static int getHour(){
		// HOUR_OF_DAY gives 0-23, not the 12-hour HOUR field.
		return getCalendar().get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * 現在の分を返す.
	 * @return 現在の分
	 */
	public static int getMinute(){
		return getCalendar().get(Calendar.MINUTE);
	}

	/**
	 * 今日の曜日を返す.
	 * @return 今日の曜日
	 */
	public static String getTodayWeek(){
		// DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), each mapped to a three-letter name.
		int week_num = getCalendar().get(Calendar.DAY_OF_WEEK);
		if(week_num==Calendar.SUNDAY)		return "SUN";
		if(week_num==Calendar.MONDAY)		return "MON";
		if(week_num==Calendar.TUESDAY)		return "TUE";
		if(week_num==Calendar.WEDNESDAY)	return "WED";
		if(week_num==Calendar.THURSDAY)		return "THU";
		if(week_num==Calendar.FRIDAY)		return "FRI";
		if(week_num==Calendar.SATURDAY)		return "SAT";
		return "";
	}
	/**
	 * 明日の曜日を返す.
	 * @return 明日の曜日
	 */
	public static String getTomorrowWeek(){
		// Maps today's weekday to the following one, so Saturday wraps to SUN.
		int week_num = getCalendar().get(Calendar.DAY_OF_WEEK);
		if(week_num==Calendar.SUNDAY)		return "MON";
		if(week_num==Calendar.MONDAY)		return "TUE";
		if(week_num==Calendar.TUESDAY)		return "WED";
		if(week_num==Calendar.WEDNESDAY)	return "THU";
		if(week_num==Calendar.THURSDAY)		return "FRI";
		if(week_num==Calendar.FRIDAY)		return "SAT";
		if(week_num==Calendar.SATURDAY)		return "SUN";
		return "";
	}
	/**
	 * 昨日の曜日を返す.
	 * @return 昨日の曜日
	 */

	public static String getYesterdayWeek(){
		// Maps today's weekday to the previous one, so Sunday wraps back to SAT.
		int week_num = getCalendar().get(Calendar.DAY_OF_WEEK);
		if(week_num==Calendar.SUNDAY)		return "SAT";
		if(week_num==Calendar.MONDAY)		return "SUN";
		if(week_num==Calendar.TUESDAY)		return "MON";
		if(week_num==Calendar.WEDNESDAY)	return "TUE";
		if(week_num==Calendar.THURSDAY)		return "WED";
		if(week_num==Calendar.FRIDAY)		return "THU";
		if(week_num==Calendar.SATURDAY)		return "FRI";
		return "";
	}
	/**
	 * [0]:月, [1]:日
	 * @return 明日の情報
	 */
	public static int[] getTomorrow(){
		int[] month_day = new int[2];
		month_day[0] = getCalendar().get(Calendar.MONTH)+1;
		// Adding 1 can step one past the month's last day; the checks below turn that day into the
		// 1st of the next month, e.g. 30 April becomes 4/31 and then 5/1.
		month_day[1] = getCalendar().get(Calendar.DAY_OF_MONTH)+1;
		//１月
		if(month_day[0]==1&&month_day[1]==32){
			month_day[0]=2;
			month_day[1]=1;
		}
		//２月
		if(month_day[0]==2&&month_day[1]==(new GregorianCalendar().isLeapYear(getYear()) ? 30 : 29)){
			month_day[0]=3;
			month_day[1]=1;
		}
		//３月
		if(month_day[0]==3&&month_day[1]==32){
			month_day[0]=4;
			month_day[1]=1;
		}
		//４月
		if(month_day[0]==4&&month_day[1]==31){
			month_day[0]=5;
			month_day[1]=1;
		}
		//５月
		if(month_day[0]==5&&month_day[1]==32){
			month_day[0]=6;
			month_day[1]=1;
		}
		//６月
		if(month_day[0]==6&&month_day[1]==31){
			month_day[0]=7;
			month_day[1]=1;
		}

		//７月
		if(month_day[0]==7&&month_day[1]==32){
			month_day[0]=8;
			month_day[1]=1;
		}
		//８月
		if(month_day[0]==8&&month_day[1]==32){
			month_day[0]=9;
			month_day[1]=1;
		}
		//９月
		if(month_day[0]==9&&month_day[1]==31){
			month_day[0]=10;
			month_day[1]=1;
		}
		//１０月
		if(month_day[0]==10&&month_day[1]==32){
			month_day[0]=11;
			month_day[1]=1;
		}
		//１１月
		if(month_day[0]==11&&month_day[1]==31){
			month_day[0]=12;
			month_day[1]=1;
		}
		//１２月
		if(month_day[0]==12&&month_day[1]==32){
			month_day[0]=1;
			month_day[1]=1;
		}
		return month_day;
	}
	/**
	 * [0]:月, [1]:日
	 * @return 昨日の情報
	 */
	public static int[] getYesterday(){
		int[] month_day = new int[2];
		month_day[0] = getCalendar().get(Calendar.MONTH)+1;
		// Subtracting 1 from the 1st gives 0, the only case that needs the previous month's last
		// day.
		month_day[1] = getCalendar().get(Calendar.DAY_OF_MONTH)-1;
		//月初の場合は前月の末日にする.
		if(month_day[1]==0){
			if(month_day[0]==1){//1月→前月12月
				month_day[0]=12;
				month_day[1]=31;
			}else if(month_day[0]==2){//2月→前月1月
				month_day[0]=1;
				month_day[1]=31;
			}else if(month_day[0]==3){//3月→前月2月
				// The end of February is 29 in a leap year, else 28.
				month_day[0]=2;
				month_day[1]=new GregorianCalendar().isLeapYear(getYear()) ? 29 : 28;
			}else if(month_day[0]==4){//4月→前月3月
				month_day[0]=3;
				month_day[1]=31;
			}else if(month_day[0]==5){//5月→前月4月
				month_day[0]=4;
				month_day[1]=30;
			}else if(month_day[0]==6){//6月→前月5月
				month_day[0]=5;
				month_day[1]=31;
			}else if(month_day[0]==7){//7月→前月6月
				month_day[0]=6;
				month_day[1]=30;
			}else if(month_day[0]==8){//8月→前月7月
				month_day[0]=7;
				month_day[1]=31;
			}else if(month_day[0]==9){//9月→前月8月
				month_day[0]=8;
				month_day[1]=31;
			}else if(month_day[0]==10){//10月→前月9月
				month_day[0]=9;
				month_day[1]=30;
			}else if(month_day[0]==11){//11月→前月10月
				month_day[0]=10;
				month_day[1]=31;
			}else if(month_day[0]==12){//12月→前月11月
				month_day[0]=11;
				month_day[1]=30;
			}
		}
		return month_day;
	}
	/**
	 * 今日の天気(固定値).
	 * @return 今日の天気
	 */
	public static String getTodayWeather(){
		return "くもり";
	}

	/**
	 * 明日の天気(固定値).
	 * @return 明日の天気
	 */
	public static String getTomorrowWeather(){
		return "晴れ";
	}

	/**
	 * 昨日の天気(固定値).
	 * @return 昨日の天気
	 */
	public static String getYesterdayWeather(){
		return "雨";
	}

	public static String whatDay(int[] month_day){
		return "";
	}
}
