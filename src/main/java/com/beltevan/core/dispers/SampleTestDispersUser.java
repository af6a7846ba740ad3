/*
 * Shows that keys are shared across every holder: user2 saves under the same two keys as user1 and
 * replaces user1's entries.
 */
package com.beltevan.core.dispers;

public class SampleTestDispersUser {
	private SampleTestDispers score1;
	private SampleTestDispers score2;

	public static void main(String[] args){

		SampleTestDispersUser user1 = new SampleTestDispersUser();
		SampleTestDispersUser user2 = new SampleTestDispersUser();

		user1.init(1000);
		user1.printf();
		user1.save();

		user2.init(3000);
		user2.save();

		// user1 now receives user2's objects, defplus,3000 and 1dollar,6000, not its own 1000 and
		// 2000.
		user1.load();
		user1.printf();
		user1.loadswap();
		user1.printf();
		user1.loadnoarg();
		user1.printf();

	}


	// 使用するモデルを初期化
	public void init(int s) {
		score1 = new SampleTestDispers("defplus", s);
		score2 = new SampleTestDispers("1dollar", 2 * s);
	}

	// モデルを保存する
	public void save() {
		score1.save();
		score2.save();
	}

	// 保存したデータをロードする
	public void load() {
		score1 = score1.load("defplus"); // Primarykeyが大前提。
		score2 = score2.load("1dollar");// Primarykeyが大前提。
	}

	public void loadswap() {
		score1 = score1.load("1dollar"); // Primarykeyが大前提。
		score2 = score2.load("defplus");// Primarykeyが大前提。
	}

	public void loadnoarg() {
		// Each object reloads itself under the key it was last saved with, so this prints
		// 1dollar,6000 and defplus,3000 again.
		score1 = score1.load(); // 引き数無しのロード処理
		score2 = score2.load();// 引き数無しのロード処理
	}

	public void printf(){
		this.score1.printf();
		this.score2.printf();
		System.out.println();
	}
}
