/*
 * Extracts one stored file's bytes from an archive written by BinarySerializer, using the
 * name-to-position map kept in a separate .bif index. The constructor opens the archive and its
 * channel. In bundle mode the whole archive is memory-mapped once; otherwise each readFile call
 * maps only the requested range. readFile chooses an index by the name's suffix, looks up the
 * start and size, positions the shared buffer and copies that many bytes. close releases the
 * stream and channel, so it belongs after the last readFile.
 */
package com.beltevan.core.util;

import com.beltevan.core.util.BinarySerializer.ByteInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;

/**
 * バイナリからのデータ取得を支援します。
 * 
 * @see {@link BinarySerializer}
 *
 */
public class BinaryReader {
	
	private FileInputStream fis;
	private FileChannel inChannel;
	/**
	 * Mapped view that every readFile call reuses, rewriting its position and limit each time.
	 */
	private MappedByteBuffer buffer;
	private boolean isBundle;

	public BinaryReader(File file) throws FileNotFoundException, IOException {
		this(file,false);
	}

	public BinaryReader(File file,boolean isBundle) throws FileNotFoundException, IOException {
		this.fis = new FileInputStream(file);
		this.inChannel = fis.getChannel();
		this.isBundle = isBundle;
		
		if(isBundle){
			//バンドルで使用した場合はバイナリ分のバッファを作成しておく。
			initializeBuffer(0, inChannel.size());
		}
		
	}
	
	private Map<String,ByteInfo> readByteInfoMap(File file) throws FileNotFoundException,IOException {
        ObjectInputStream ois = null;
        try {
        	System.out.println(file.getName() + ".bifをよんだ");
            // The index is looked up as the file's bare name plus .bif, resolved against the
            // working directory rather than the file's own folder.
            ois =new ObjectInputStream(new BufferedInputStream(new FileInputStream(new File(file.getName() + ".bif"))));
            @SuppressWarnings("unchecked")
			Map<String,ByteInfo> map = (Map<String,ByteInfo>)ois.readObject();
            return map;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
	}
	
	/**
	 * 外部ファイルからのbinary読み込みメソッド
	 * @param binname 内部からbinを呼び出す場合は、バンドルの際と同じフォルダのbinを指定してください。
	 * @param filename 参照するバイナリのファイル名を指定してください。
	 * @return ファイルの位置情報。読み込めない場合はnull
	 * @throws FileNotFoundException binname.bifが存在しない場合
	 * @throws IOException 読み込みに失敗した場合
	 */
	private ByteInfo readByteInfo(String binname,String filename) throws FileNotFoundException,IOException {
        ObjectInputStream ois = null;
        try {
            // The whole index is deserialized on each call. A missing .bif propagates as
            // FileNotFoundException, and an unknown name prints a notice and returns null.
            ois =new ObjectInputStream(new BufferedInputStream(new FileInputStream(new File(binname + ".bif"))));
            @SuppressWarnings("unchecked")
			Map<String,ByteInfo> map = (Map<String,ByteInfo>)ois.readObject();
            if(map.get(filename) == null){
            	System.out.println("バイナリ内に存在しないファイル名　→　" + filename);
            }
            return map.get(filename);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
	}
	
	private void initializeBuffer(long start, long end) throws IOException {
		buffer = inChannel.map(FileChannel.MapMode.READ_ONLY, start, end);
	}
	
	public void close() throws IOException {
		if(fis != null){
			fis.close();
		}
		if(inChannel != null){
			inChannel.close();
		}
	}
	
	/**
	 * バイナリからbyte配列で読み込み
	 * 
	 * @param filename 読み込むファイル名
	 * @return byte配列
	 */
	public byte[] readFile(String filename) {
		ByteInfo binfo = null;
		
		// Image names (".png", ".jpg", ".jpeg", ".gif") go to the image archive; a sound such as
		// ".ogg" goes to the sound archive below.
		if(filename.endsWith("png") || filename.endsWith("jpg") || filename.endsWith("jpeg") || filename.endsWith("gif")){
			try {
				binfo = readByteInfo("imgbin",filename);
			} catch (FileNotFoundException e) {
				System.out.println("imgbinがないよ");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else if(filename.endsWith("ttf")){
			try {
				binfo = readByteInfo("fontbin",filename);
			} catch (FileNotFoundException e) {
				System.out.println("fontbinがないよ");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else{
			try {
				binfo = readByteInfo("sebin",filename);
			} catch (FileNotFoundException e) {
				System.out.println("sebinがないよ");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// A missing index or an unknown name leaves binfo null, and this dereference then throws
		// NullPointerException. The int casts limit positions and sizes to under 2 GiB.
		int start = (int)binfo.getStartPosition();
		int length = (int)binfo.getSize();
		
		if(!isBundle){
			//個別に読み込む場合はここでバッファを初期化する。
			try {
				// FileChannel.map takes a position and a size, so this maps exactly the entry's
				// bytes, which begin at offset 0 of the new buffer.
				initializeBuffer(start,length);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			//バッファの先頭に移動
			buffer.clear();
			buffer.position(0).limit(buffer.limit());
		}else{
			//バンドリングされている場合は常にバッファを初期化済みの為
			//バッファだけ位置を移動
			buffer.clear();
			// Example: start 100 and length 50 give position 100 and limit 150, so the get below
			// reads archive bytes 100 to 149.
			buffer.position(start).limit(start + length);
		}
		
		byte[] bytearray = new byte[length];
		
		this.buffer.get(bytearray);
		
		return bytearray;
	}

}
