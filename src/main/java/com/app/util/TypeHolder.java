package com.app.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Keeps a type argument at run time: an anonymous subclass such as {@code new TypeHolder<String>() {}}
 * records it in its generic superclass, where the constructor reads it.
 */
public abstract class TypeHolder<T> {

    private final Type type;

    protected TypeHolder() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
