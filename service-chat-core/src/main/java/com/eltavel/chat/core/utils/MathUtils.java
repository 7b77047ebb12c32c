/*
 * Scales amounts by 100 in each direction between BigDecimal and Integer, and formats the ratio of
 * two longs as a rounded percentage string.
 */
package com.eltavel.chat.core.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MathUtils {
	public static Integer changeY2F(BigDecimal amount) {
		// Keeps only the integer part after multiplying, so 12.345 becomes 1234; a null amount
		// throws.
		return amount.multiply(new BigDecimal(100)).intValue();
    }
	
	//分转为元
	public static BigDecimal changeF2Y(Integer amount) {
		// Division by 100 always terminates, so no scale is needed here; 150 gives 1.5.
		BigDecimal money = new BigDecimal(amount).divide(new BigDecimal(100));
		DecimalFormat df = new DecimalFormat("#0.00"); 
		// Passing through the #0.00 pattern gives two decimals, e.g. 1.5 becomes 1.50.
		return new BigDecimal(df.format(money));
    }
	
	
	/**
     * 百分比计算
     * @param numerator 分子
     * @param denominator 分母
     * @param accuracy 保留的小数位数
     * @return 带百分号的百分比字符串
     */
    public static String getPercent(Long numerator,Long denominator,Integer accuracy) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
        df.setMaximumFractionDigits(accuracy);//设置保留位数
        df.setRoundingMode(RoundingMode.HALF_UP);//设置溢出和舍入处理
        // Computes in double, so 1 of 3 with accuracy 2 gives 33.333... and prints 33.33%; a zero
        // denominator gives infinity or NaN rather than an exception.
        return df.format(numerator * 1.0 / denominator * 100)+"%";
    }	
}
