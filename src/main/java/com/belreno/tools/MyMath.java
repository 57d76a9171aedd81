package com.belreno.tools;

import com.kbz.tools.GameRandom;

import java.util.Arrays;

public class MyMath {
	/**
	 * Returns data's elements from start on, in random order.
	 */
	public static int[] getRandomDataArray(int[] data, int start) {
		int[] result = Arrays.copyOfRange(data, start, data.length);
		for (int i = result.length - 1; i > 0; i--) {
			int j = GameRandom.result(i + 1);
			int tmp = result[i];
			result[i] = result[j];
			result[j] = tmp;
		}
		return result;
	}
}
