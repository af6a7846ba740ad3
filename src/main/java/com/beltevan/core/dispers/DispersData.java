package com.beltevan.core.dispers;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 軽量非RDB永続クラスです。
 * 汎用JavaStandardObject用の軽量永続クラスです。 RDBを利用できない状況のアプリで使用してください。
 *
 * 　データの抽出作業は、PrimaryKeyか引き数指定を必要とする。
 * 　戻り値はObjectをCastで調整する。
 *
 * 　保存の注意点は・・
 * 　DBではないことからトランザクションは書けない。データを全てメモリに配置することを意味する。
 *
 * 　FieldやPrimaryKeyはサブクラスの生成時にConstractorで取り出す。
 * 　イテレータの代わりにこのようなコードを利用可能。 for(Object a : data){}
 */

public abstract class DispersData implements Serializable ,Iterable {

	//PrimaryKey対象データ
	private Object key;
	/**
	 * Per object, read from its own class, so each subclass uses its own key field and table
	 * name. Transient, as a Field is not serializable.
	 */
	private transient Field keyfield;
	private transient String tablename;

	//Dispers合体用フィールド
	private static HashMap<Object,Object> map = new HashMap<Object, Object>();
	private static HashMap<Object,Object> updateMap = new HashMap<Object, Object>();

	public DispersData(){
		// Every construction reads the annotations of the object's own class.
		if(this.keyfield==null){
			selfAnalysis();
		}
	}
	/**
	 * セルフアナリシス
	 */

	private void selfAnalysis(){
		Class c = this.getClass();

		Annotation[] anos = c.getAnnotations();
		Field[] fields = c.getDeclaredFields();

		for(int i = 0 ; i < anos.length ;i++){
			Annotation ano = anos[i];
			if(ano.annotationType().equals(At_TableName.class)){
				tablename = ((At_TableName)ano).name();
			}
		}

		for(int i = 0 ; i < fields.length ;i++){

			Field field = fields[i];
			Annotation[] anosF = field.getAnnotations();
			for(int k = 0 ; k < anosF.length; k++){
				// If several fields carry At_PrimaryKey, the last one in declaration order wins.
				if(anosF[k].annotationType().equals(At_PrimaryKey.class)){

					try {
						keyfield = field;
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}


	/**
	 * 初期保存
	 */
	public void save(){

			this.key = null;

		try {
			// A non-public key field makes get throw IllegalAccessException; key then stays null
			// and nothing is stored.
			this.key = keyfield.get(this);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		// A null key value skips storing, because the key was reset to null just before.
		if(this.key!=null){
		// The instance itself is stored, not a copy, so later changes to it show through every
		// load.
		this.map.put(this.key,this);
		this.updateMap.put(this.key , this);
	}

	}
	/**
	 *保存処理-引き数keyモデル
	 * @param Object Object key キー
	 */

	public void save(Object key){
		if(key!=null){
		this.map.put(key,this);
		this.updateMap.put(key , this);
		}
	}


	/**
	 * ロード処理
	 * @param Object Object key キー
	 * @return <E> E オブジェクト
	 */

	public <E> E load(Object key){
		return  (E)this.map.get(key);
	}

	/**
	 * ロード処理PRIMARYKEYロード
	 * @return <E> E オブジェクト
	 */

	public <E> E load(){
		// Uses the key remembered by the last save(); before any save it looks up null.
		return  (E)this.map.get(this.key);
	}

	/**
	 * イテレータ
	 * @return Iterator イテレータオブジェクト
	 */

	@Override
	public Iterator iterator() {
		// Iterates the shared store, so every saved object of every subclass is visited.
		return new DispersIterator(map);
	}

	public String getTableName(){
		return tablename;
	}

}
