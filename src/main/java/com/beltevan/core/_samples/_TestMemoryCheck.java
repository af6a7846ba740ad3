/*
 * Prints heap use before and after reading test8a.png from the image directory 100 times into a
 * map. Each read is kept under its own key, test8a.png0 to test8a.png99, so no image is dropped
 * from the map between the two figures.
 */
package com.beltevan.core._samples;

import com.beltevan.core.g2d.io.DefaultImageReader;
import com.beltevan.core.util.MemoryChecker;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class _TestMemoryCheck {

	
	/**　サンプル画像ファイル名 */
	private static final String sampleReadImg01 = "test8a.png";
	/** 読み込み回数 */
	private static final int TRY_COUNT = 100;
	
	/**
	 * 画像読み込み前後のヒープ使用量を表示します。
	 * @param args 不使用
	 */
	public static void main(String[] args) {
		DefaultImageReader imgReader = new DefaultImageReader();
		MemoryChecker mc = new MemoryChecker();
		// Used and committed bytes are divided by 1000 and labelled KB.
		System.out.println("読み込み前のHeap:"+mc.getHeapMemoryUsage().getUsed()/1000 + "KB / "
				           + mc.getHeapMemoryUsage().getCommitted()/1000 + "KB");
		Map<String, BufferedImage> bimgMap = new HashMap<String, BufferedImage>();
		File crrdir = new File("image");
		try {
			String sample = sampleReadImg01;
			for(int i=0; i< TRY_COUNT; i++ ) {
				String key = sample + i;
				System.out.println(key + "を読み込み中");
				// An exception ends the loop early, yet the second heap figure is still printed.
				bimgMap.put(key, imgReader.readImage(sample, crrdir));
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		System.out.println("読み込み後のHeap:"+mc.getHeapMemoryUsage().getUsed()/1000 + "KB / "
		           + mc.getHeapMemoryUsage().getCommitted()/1000 + "KB");
	}
	
}
