/*
 * Converts Iterable values into plain ArrayLists, and rebuilds typed collections from values whose
 * class is exactly org.json.alipay.a. For the rebuild, c picks a concrete collection for the
 * target type, and e.a converts each entry to the declared element type. a(Class) reports which
 * classes this handles.
 */
package com.alipay.a.a;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.TreeSet;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class b implements i, j {

	// The first matching branch wins. For example, Set or Collection get a HashSet, SortedSet gets
	// a TreeSet, and List gets an ArrayList. Any other type needs a public no-arg constructor.
	private static Collection<Object> c(Class<?> type,
			Type genericType) {
		Object collection;
		// This is checked first because HashSet is assignable to AbstractCollection, so the
		// HashSet branch would otherwise catch it.
		if (type == AbstractCollection.class) {
			collection = new ArrayList();
		} else if (type.isAssignableFrom(HashSet.class)) {
			collection = new HashSet();
		} else if (type.isAssignableFrom(LinkedHashSet.class)) {
			collection = new LinkedHashSet();
		} else if (type.isAssignableFrom(TreeSet.class)) {
			collection = new TreeSet();
		} else if (type.isAssignableFrom(ArrayList.class)) {
			collection = new ArrayList();
		} else if (type.isAssignableFrom(EnumSet.class)) {
			Object elementType = Object.class;
			// Only a parameterized type supplies the enum class. Otherwise Object.class reaches
			// noneOf, which throws ClassCastException.
			if ((genericType instanceof ParameterizedType)) {
				elementType = ((ParameterizedType) genericType)
						.getActualTypeArguments()[0];
			}
			collection = EnumSet.noneOf((Class) elementType);
		} else {
			try {
				// Abstract classes, interfaces and classes without an accessible no-arg
				// constructor end up as IllegalArgumentException.
				collection = (Collection) type.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException(
						"create instane error, class " + type.getName());
			}
		}

		return (Collection) collection;
	}

	@SuppressWarnings({ "unchecked" })
	public final Object a(Object value) {
		ArrayList list = new ArrayList();
		// The value must be Iterable, or the cast throws. Elements keep their iteration order.
		Iterator iterator = ((Iterable) value).iterator();
		while (iterator.hasNext()) {
			Object item = iterator.next();
			list.add(f.b(item));
		}
		return list;
	}

	public final Object b(Object value, Type genericType) {
		// Equality, not instanceof, is used here, so subclasses also get null.
		if (!value.getClass().equals(org.json.alipay.a.class)) {
			return null;
		}
		Class rawClass = com.alipay.a.b.a.a(genericType);
		org.json.alipay.a array = (org.json.alipay.a) value;
		Collection collection = c(rawClass,
				genericType);
		if ((genericType instanceof ParameterizedType)) {
			// For example, List<Integer> yields an ArrayList whose entries each went through e.a
			// with Integer.class.
			Type elementType = ((ParameterizedType) genericType)
					.getActualTypeArguments()[0];
			for (int index = 0; index < array.a(); index++) {
				collection.add(e.a(array.a(index), elementType));
			}
			return collection;
		}
		// Raw target types are rejected because no element type is known.
		throw new IllegalArgumentException(
				"Does not support the implement for generics.");
	}

	// Any Collection subtype qualifies, including interfaces.
	public final boolean a(Class<?> clazz) {
		return Collection.class.isAssignableFrom(clazz);
	}
}
