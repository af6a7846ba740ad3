/*
 * Produces a copy of a sound file inside a base directory, with 108 zero bytes placed before the
 * original data. The copy's name replaces the last four characters of the source name with the
 * extension a BgmType supplies. Every constructor resolves a directory and passes it to the File
 * constructor, which accepts only an existing directory. cipherOut then reads and writes relative
 * to that directory. Errors during copying are printed, not thrown, and both streams are closed in
 * every case.
 */
package com.beltevan.core.sound.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BGMCipherOut {

	private static final int BUFFER_SIZE = 8192;
	private static final int PADDING_BYTES = 108;

	private File baseDir;

	/**
	 * 書き出しを行うクラスです。
	 */
	public BGMCipherOut() {
		// The no-argument form uses the JVM working directory as the base.
		this(new File(System.getProperty("user.dir")));
	}

	/**
	 * 書き出しを行うクラスです。
	 * @param parentDir 親ディレクトリ
	 * @param dirStr ベースディレクトリ
	 */
	public BGMCipherOut(File parentDir, String dirStr) {
		this(new File(parentDir,dirStr));
	}

	/**
	 * 書き出しを行うクラスです。
	 * @param baseDir ベースディレクトリ
	 */
	public BGMCipherOut(String baseDir) {
		this(new File(baseDir));
	}

	/**
	 * 書き出しを行うクラスです。
	 * @param parentDirStr 親ディレクトリ
	 * @param basedirStr ベースディレクトリ
	 */
	public BGMCipherOut(String parentDirStr, String basedirStr) {
		this(new File(parentDirStr, basedirStr));
	}

	/**
	 * 書き出しを行うクラスです。
	 * @param baseDir ベースディレクトリ
	 */
	public BGMCipherOut(File baseDir) {
		// isDirectory is false both for a missing path and for a plain file, so either one is
		// rejected here instead of failing later at write time.
		if (!baseDir.isDirectory()) {
			throw new IllegalArgumentException("存在するディレクトリを指定してください　→　" + baseDir);
		}
		this.baseDir = baseDir;
	}
	
	
    
    /**
     * ファイルの先頭に108バイトのパディングを付けて書き出します。
     * 
     * @param filename 書き出すファイル名
     * @param bgmType 書き出し後の拡張子を決めるBGMの種類
     */
	public void cipherOut(String filename,BgmType bgmType) {
		
    	StringBuilder builder = new StringBuilder(filename);
    	// Assumes a dot plus a three-letter extension: BGM_RAVINE.wav with WAV becomes
    	// BGM_RAVINE.ciw. A name shorter than four characters makes replace throw
    	// StringIndexOutOfBoundsException.
    	builder.replace(builder.length() - 4,builder.length(),new StringBuilder(".").append(bgmType.getCipherExtention()).toString());
    	String outName = builder.toString();
		
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new BufferedInputStream(new FileInputStream(new File(baseDir, filename)));
            out = new BufferedOutputStream(new FileOutputStream(new File(baseDir, outName)));
            // A new byte array is all zeros, so the output starts with exactly PADDING_BYTES zero
            // bytes, followed by the source data unchanged.
            out.write(new byte[PADDING_BYTES], 0, PADDING_BYTES);
            byte[] buffer = new byte[BUFFER_SIZE];
            int size;
            while ((size = in.read(buffer)) != -1) {
            	out.write(buffer, 0, size);
            }
            System.out.println("[" + outName + "]の書き出し正常終了");
        } catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
        finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (out != null) {
                try {
                	out.close();
                } catch (IOException e) {
                }
            }
        }
	}

	public static void main(String[] args) {
		String filename = "BGM_RAVINE.wav";
		
		File baseDir = new File(System.getProperty("user.dir"),"sound");
		BGMCipherOut bco = new BGMCipherOut(baseDir);
		
		bco.cipherOut(filename,BgmType.WAV);

	}

}
