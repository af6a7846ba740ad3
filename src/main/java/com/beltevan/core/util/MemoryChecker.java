/*
 * Reads heap and non-heap usage and memory pools from the platform MXBeans, and accelerated memory
 * from the default screen device. getRemainHeap subtracts the used heap in MB from a fixed 128 MB.
 */
package com.beltevan.core.util;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryUsage;
import java.util.List;

/**<P>
 *&nbsp;メモリ状況の確認.<BR>
 * <B>Heap最大: 128MB として計算</B><BR>
 * <BR>
 * </P>
 */
public class MemoryChecker{
	
	/** メモリ関係の情報 */
	private MemoryMXBean mmxb = ManagementFactory.getMemoryMXBean();
	/** メモリプール */
	private List<MemoryPoolMXBean> pools =  ManagementFactory.getMemoryPoolMXBeans();
	
	/** グラフィックス関係の情報 */
	private GraphicsEnvironment ge =  GraphicsEnvironment.getLocalGraphicsEnvironment();
	/**
	 * Looked up once at construction; in a headless environment getDefaultScreenDevice throws
	 * HeadlessException, so construction fails there.
	 */
	private GraphicsDevice gd  = ge.getDefaultScreenDevice();
	
	public MemoryUsage getHeapMemoryUsage(){
		return mmxb.getHeapMemoryUsage();
	}
	
	public MemoryUsage getNonHeapMemoryUsage(){
		return mmxb.getNonHeapMemoryUsage();
	}
	
	public List<MemoryPoolMXBean> getMemoryPoolMXBeans(){
		return pools;
	}
	
	public float getRemainHeap(){
		// 1048576 bytes is one MB; e.g. 33554432 bytes used is 32 MB and gives 96.0, and use above
		// 128 MB gives a negative value.
		return 128 - (float)mmxb.getHeapMemoryUsage().getUsed() / 1048576;
	}
	
	public float getAcceleratedMemory(){
		// The library returns a negative amount when accelerated memory is indeterminate, so this
		// result can be negative.
		return (float)gd.getAvailableAcceleratedMemory() / 1048576;
	}
	
}
