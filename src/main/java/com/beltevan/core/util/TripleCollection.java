package com.beltevan.core.util;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

/**
* Collectionクラス（オリジナル）
* addメソッドで要素追加してもベースコレクションへの追加は直接行われず、update時に反映される
* removeメソッド、clearメソッドによる削除も同様にupdate時に反映される
* addAll等その他のメソッドはベースコレクションを直接操作する
* こうすることでイテレーター稼働中でもベースコレクションを変更せずに追加・削除を予約できる
*
**/
public class TripleCollection<E> implements Collection<E> {

	/**
	 * ベースコレクション
	 */
	private Collection<E> base;

	/**
	 * 追加要素コレクション
	 */
	private LinkedList<E> addList;

	/**
	 * 削除要素コレクション
	 */
	private LinkedList<Object> removeList;

	/**
	 * コンストラクタ
	 */
	public TripleCollection(Collection<E> base) {
		this.addList = new LinkedList<E>();
		this.removeList = new LinkedList<Object>();

		// The base collection is held as given, so changes made through it and through this
		// wrapper are shared.
		this.base = base;
	}

	/**
	 * リストの要素にオブジェクトを追加
	 * (ベースコレクションへの要素追加ではないためイテレーター稼働中の要素追加が可能）
	 * (addメソッドで追加用の要素を予約し、それをupdateすることで実現）
	 *
	 * @param element 追加するオブジェクト
	 *
	 * @return trueのみしか返さない
	 */
	@Override
	public boolean add(E element) {
		// Only queued here; size, contains and iteration do not see the element until update.
		return this.addList.add(element);
	}

	/**
	 * コレクションから指定された要素を削除
	 * (ベースコレクションからの要素削除ではないためイテレーター稼働中の要素削除が可能）
	 * (削除用の要素を予約し、それをupdateすることで実現)
	 * @param object オブジェクト
	 * @return 要素代入のためtrue固定
	 */
	@Override
	public boolean remove(Object object) {
		// Always returns true even when the object is not in the base; removals are queued until
		// update, and an equal element queued by add before this call is dropped from the queue.
		this.addList.removeAll(Collections.singleton(object));
		return this.removeList.add(object);
	}

	/**
	 * 全ての要素削除
	 * (ベースコレクションにある要素のみの削除予約）
	 */
	@Override
	public void clear() {

		// Queues every element currently in the base; elements queued by add and not yet applied
		// are not affected, unless equal to one in the base.
		for (Iterator<E> iteratorPointer = base.iterator();
			iteratorPointer.hasNext(); ) {

			remove(iteratorPointer.next());
		}
	}

	/**
	 * 要素更新
	 * 予約された追加・削除をベースコレクションへ反映
	 * ※必要に応じてのタイミングで使用
	 */
	public void update(){

		/**
		 * 削除のコレクション⇒データコレクションに要素削除
		 * (削除の後に追加するため、削除後に追加し直した要素は残る)
		 */
		this.updateRemove();

		/**
		 * 追加のコレクション⇒データコレクションに要素移行
		 */
		this.updateAdd();
	}

	/**
	 * 追加予約をベースへ反映
	 */
	private void updateAdd() {

		for (Iterator<E> iteratorPointer = this.addList.iterator();
			iteratorPointer.hasNext(); ) {

			// Must not run while an iterator over the base is live, or that iterator may fail.
			this.base.add(iteratorPointer.next());
		}

		this.addList.clear();
	}

	/**
	 * 削除予約をベースへ反映
	 */
	private void updateRemove() {

		for (Iterator<Object> iteratorPointer = this.removeList.iterator();
			iteratorPointer.hasNext(); ) {

			Object object = iteratorPointer.next();

			/**
			 * ベースに残らなくなるまで削除
			 */
			while (this.contains(object)) {

				this.base.remove(object);
			}
		}

		/**
		 * 削除予約をクリア
		 */
		this.removeList.clear();
	}

	/**
	 * ベースに登録されている要素数を取得
	 *  ※(ベースコレクションにないものは数えない）
	 * @return int
	 */
	@Override
	public int size() {
		// Counts the base only; pending adds and removes are not reflected.
		return this.base.size();
	}

	/**
	 * ベースコレクションの中に要素が無いか調べる
	 *  ※(ベースコレクションにないものは数えない）
	 * @return boolean
	 */
	@Override
	public boolean isEmpty() {
		return this.base.isEmpty();
	}

	/**
	 * ベースに指定された要素が存在するか調べる
	 * @param obj
	 * @return boolean
	 */
	@Override
	public boolean contains(Object obj) {
		return this.base.contains(obj);
	}

	/**
	 * ベースコレクションのイテレータを生成
	 * @return Iterator
	 */
	@Override
	public Iterator<E> iterator() {
		return this.base.iterator();
	}

	/**
	 * ベースコレクションの配列化
	 * @return Object[]
	 */
	@Override
	public Object[] toArray() {
		return this.base.toArray();
	}

	/**
	 * ベースコレクションの配列化(型指定)
	 * @param objects
	 * @return T[]
	 */
	@Override
	public <T> T[] toArray(T[] objects) {
		return this.base.toArray(objects);
	}

	/**
	 * ベースコレクションのサブリスト確認
	 * ベースコレクションのみを見る
	 * @param collection
	 * @return boolean
	 */
	@Override
	public boolean containsAll(Collection<?> collection) {
		return this.base.containsAll(collection);
	}

	/**
	 * ベースリストへの全要素追加
	 * @param collection
	 * @return boolean
	 */
	@Override
	public boolean addAll(Collection<? extends E> collection) {
		// Unlike add, this changes the base immediately.
		return this.base.addAll(collection);
	}

	/**
	 * 指定された要素をベースコレクションから削除
	 * @param collection
	 * @return boolean
	 */
	@Override
	public boolean removeAll(Collection<?> collection) {
		// Unlike remove, this changes the base immediately.
		return this.base.removeAll(collection);
	}

	/**
	 * 指定された要素のみをベースコレクションに残す
	 * @param collection
	 * @return boolean
	 */
	@Override
	public boolean retainAll(Collection<?> collection) {
		return this.base.retainAll(collection);
	}

}
