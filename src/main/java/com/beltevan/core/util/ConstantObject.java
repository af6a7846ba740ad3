/*
 * Gives subclasses enum-like constants by registering every instance in a static index keyed first
 * by runtime class, then by name. The constructor rejects null names and duplicate names within
 * one class, so the same name may exist in different subclasses. lookup returns one registered
 * instance or a read-only view of a class's whole set. readResolve swaps a deserialized copy for
 * the registered instance, so identity comparison still holds.
 */
package com.beltevan.core.util;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 使う場合基本的にEnumを使うことが望ましい。
 *
 */
public abstract class ConstantObject implements Serializable {
    private static final long serialVersionUID = -4399396336535018530L;

	// ----------------------------------------------------------------------
	// インデックス
	// ----------------------------------------------------------------------
	/**
     * 定義済み定数群の名前管理インデックス
     */
    private static final Map<Class<?>, Map<String, ConstantObject>>
    CONSTANTS_MASTER_INDEX
        = new HashMap<Class<?>, Map<String, ConstantObject>>();

	// ----------------------------------------------------------------------
    // 属性
    // ----------------------------------------------------------------------

    /**
     * 名前など
     */
    private final String key;

	// ----------------------------------------------------------------------
    // コンストラクタ
    // ----------------------------------------------------------------------
    /**
     * 定数を保持するクラスです。システムに必要な定数群を保持します。
     * 新しくクラスを作る場合は継承先のコンストラクタを実装してください。
     * @param key 定数の名前
     * @throws NullPointerException パラメータとして null を受けた場合
     * @throws IllegalArgumentException 同じパラメータを持つインスタンスが既に生成されている場合
     */

    protected ConstantObject(String key) {
    	if ( key == null ) {
    		throw new NullPointerException("名前はnullにできません。");
    	}

    	// this.getClass() is the concrete subclass, so constants register under the class actually
    	// constructed, not under ConstantObject.
    	Map<String, ConstantObject> constMap = CONSTANTS_MASTER_INDEX.get(this.getClass());
    	if ( constMap == null ) {
    		constMap = new HashMap<String, ConstantObject>();
    		CONSTANTS_MASTER_INDEX.put(this.getClass(), constMap);
    	}

    	if (constMap.containsKey(key)) {
    		throw new IllegalArgumentException("同じ名前を登録することはできません。：" + key);
    	} else {
    		this.key = key;
    		constMap.put(key, this);
    	}
    }
    
    /**
     * このクラスのキーを取得します。
     * 
     * @return このクラスのキー
     */
    public final String getKey() {
        return this.key;
    }

    /**
     * 登録されたインスタンスを参照します。
     * <pre>
     *  private static final Sample GOOD
     *    = (Sample)ConstantObject.lookup(Sample.class, "GOOD");
     * </pre>
     * のように定義します。なお、参照先の型は ConstantObject のサブクラスとします。
     *
     * @param dataType 定数群のクラス
     * @param name 値の名前
     * @return 登録済みオブジェクト
     */
    public static final ConstantObject lookup(Class dataType, String name) {
        // If nothing was registered for dataType, get returns null and the chained call throws
        // NullPointerException. An unknown name just returns null.
        return CONSTANTS_MASTER_INDEX.get(dataType).get(name);
    }

    /**
     * この定数オブジェクトが所属する定数群全体を参照します。
     * 定数群のクラスをキーとして、参照先の型の定数群を取得してください。
     *
     * @param dataType 定数群のクラス
     * @return 値の Map (unmodifiable)
     */
    @SuppressWarnings("unchecked")
	public static final Map lookup(Class dataType) {
        // The view reflects later registrations but rejects changes. A class with no constants
        // causes unmodifiableMap to throw NullPointerException.
        return Collections.unmodifiableMap(CONSTANTS_MASTER_INDEX.get(dataType));
    }

    protected Object readResolve() throws ObjectStreamException {
        // Deserialization produces a fresh object, so returning the registered instance with the
        // same key keeps one object per constant.
        Object result = lookup(this.getClass(), this.getKey());
        if(result == null){
            throw new RuntimeException("この名前の定数は見つかりません：" + this.getKey());
        }
        return result;
    }

}
