/*
 * Concatenates files into one archive and records where each one landed. convert opens the output
 * and either lists the given directory's entries through the optional filter or takes the single
 * given file. Subdirectories are skipped, not descended into. readAndWriteFile appends each file
 * through one shared direct buffer and returns its size and starting offset, which go into byteMap
 * under the bare file name. The map is then serialized to the output's name plus .bif in the
 * working directory, which is the index BinaryReader reads.
 */
package com.beltevan.core.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

/**
 * データをバイナリファイルとして1つにまとめ、
 * 各ファイルの位置情報を.bifファイルに書き出します。
 * 
 * @see {@link BinaryReader}
 * 
 *
 */
public class BinarySerializer {

	private final int BUFFER_SIZE;

	private File file;
	
	private FileFilter fileFilter;
	
	/**
	 * This map is never cleared, so entries from an earlier convert on the same instance are
	 * written again into later .bif files. A repeated file name overwrites its earlier entry.
	 */
	private Map<String, ByteInfo> byteMap;
	
	
	public BinarySerializer(File file) throws FileNotFoundException, IOException {
		// A null filter makes listFiles accept every entry.
		this(file, null);
	}
	
	public BinarySerializer(File file,FileFilter fileFilter) {
		this(file,fileFilter,8192);
	}

	public BinarySerializer(File file, FileFilter fileFilter,int buffersize) {
		this.BUFFER_SIZE = buffersize;
		this.file = file;
		this.fileFilter = fileFilter;
		this.byteMap = new HashMap<String, ByteInfo>();
	}
	
	public void convert(String filename) throws FileNotFoundException, IOException {
		this.readAndWriteDir(new File(filename),file,fileFilter);
	}
	
	public void convert(File outputFile) throws FileNotFoundException, IOException {
		this.readAndWriteDir(outputFile,file,fileFilter);
	}

	private void readAndWriteDir(File outputFile,File file,FileFilter fileFilter)throws FileNotFoundException, IOException {

		FileOutputStream fos = null;
		FileChannel outChannel = null;
		ObjectOutputStream oos = null;
		try {
			fos = new FileOutputStream(outputFile);
			outChannel = fos.getChannel();
			
			File[] filelist = file.isDirectory() ? file.listFiles(fileFilter) : new File[] { file };
						
			// One direct buffer of BUFFER_SIZE bytes is reused for every file.
			ByteBuffer buffer = ByteBuffer.allocateDirect(BUFFER_SIZE);            
			for(File f:filelist){
				if(f.isDirectory()) continue;
				String filename = f.getName();
				System.out.println("[" + filename + "]を処理中");
				ByteInfo binfo = readAndWriteFile(f, buffer,outChannel);
				System.out.println("ファイルサイズ:" + f.length());
				System.out.println("現在のサイズ:" + outChannel.size());
				byteMap.put(filename,binfo);
			}
			oos = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(new File(outputFile.getName() + ".bif"))));
			oos.writeObject(byteMap);
			oos.flush();
			
		} finally {
            try {
                if (fos != null) {
                	fos.close();
                }
            } catch (IOException e) {
            }
            try {
                if (outChannel != null) {
                	outChannel.close();
                }
            } catch (IOException e) {
            }
            try {
                if (oos != null) {
                	oos.close();
                }
            } catch (IOException e) {
            }
		}
	}
	
	
	/**
	 * ファイルの内容を書き出し先チャンネルの末尾に追記します。
	 * @param file 読み込む先となるファイルを指定します。
	 * @param buffer バッファ
	 * @param outChannel 書き出し先チャンネル
	 * @return 書き出したファイルのサイズと開始位置
	 * @throws FileNotFoundException 読み込むファイルが存在しない場合
	 * @throws IOException 読み書きに失敗した場合
	 */
	private ByteInfo readAndWriteFile(File file, ByteBuffer buffer, FileChannel outChannel) throws FileNotFoundException, IOException {
		
		FileChannel inChannel = null;
		FileInputStream fis = null;
        try {
        	fis = new FileInputStream(file);
		    inChannel = fis.getChannel();
			
		    long filesize = file.length();
		    // The output's current size is where this file's bytes begin. With files of 100 and
		    // 250 bytes, the first starts at 0 and the second at 100.
		    long startposition = outChannel.size();
		    
		    while(true) {
            	// Clearing before each read and flipping before each write switch the buffer
            	// between filling from the input and draining to the output. A read of -1 marks
            	// the end of the file.
            	buffer.clear();
            	if (inChannel.read(buffer) < 0) {
                	break;
            	}
            	buffer.flip();
            	outChannel.write(buffer);
		    }
		    
		    return new ByteInfo(filesize, startposition);
		}finally{
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
            }
            try {
                if (inChannel != null) {
                    inChannel.close();
                }
            } catch (IOException e) {
            }
		}
	}
	
	/**
	 * Records one stored file's byte count and its offset in the archive. The private constructor
	 * limits creation to BinarySerializer, and the fixed serialVersionUID keeps existing .bif
	 * files readable as long as the fields stay compatible.
	 */
	public static class ByteInfo implements Serializable {
		
		private static final long serialVersionUID = 4228034097230564402L;
		
		private final long size;
		private final long startposition;
		
		private ByteInfo(long size,long startposition){
			this.size = size;
			this.startposition = startposition;
		}
		
		public long getSize(){
			return size;
		}
		
		public long getStartPosition(){
			return startposition;
		}
	}
	
}
