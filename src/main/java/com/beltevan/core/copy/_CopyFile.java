/*
 * Reads every byte of 015.png into a list and writes the same byte sequence to each of 016.png
 * through 099.png in the working directory.
 */
package com.beltevan.core.copy;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class _CopyFile{
	private static final String filename = "015.png";

	private static List<Integer> copylist = new ArrayList<Integer>();
	private static final int LAST_FILE_NUMBER = 99;

	// Writes the collected bytes to 016.png .. 099.png
	public static void outPut() {
		for (int i = 16; i <= LAST_FILE_NUMBER; i++) {
			// With i running from 16 to 99 the first branch always applies, so 16 gives "016.png".
			String newfilename = (i < 100) ? "0" + i + ".png" : i + ".png";
			FileOutputStream fos;

			try {
				fos = new FileOutputStream(newfilename);
				for (int j = 0; j < copylist.size(); j++) {
					// Writes one byte at a time; each stream is closed once its copy is written.
					fos.write(copylist.get(j).intValue());
				}
				fos.close();

			} catch (FileNotFoundException e) {
				// A failure on one output file is only printed, and the loop goes on to the next
				// number.
				System.out.println("OUTPUT   FileNotFound");
			} catch (IOException e) {
				e.printStackTrace();
				System.out.println("OUTPUT   IOException");
			}
		}
	}

	public static void main(String[] args) {
		FileInputStream in = null;
		try {
			in = new FileInputStream(filename);
			int size;
			try {
				// available() gives the byte count the loop reads at most; a -1 from read ends it
				// early.
				size = in.available();
				for (int i = 0; i < size; i++) {
					int co = in.read();
					if (co != -1) {
						// Each byte is stored as an int from 0 to 255.
						copylist.add(Integer.valueOf(co));
					}else{
						break;
					}
				}
				// Output starts only after the whole input has been read.
				outPut();
			} catch (IOException e) {

				System.out.println("INPUT   IOException");
			}

		} catch (FileNotFoundException e) {
			System.out.println("INPUT   FileNotFoundException");
		} finally {
			// The input stream is closed whether the reads succeeded or not.
			try {
				if (in != null) {
					in.close();
				}	
			} catch (IOException e) {
			}
		}

	}

}
