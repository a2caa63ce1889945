/*
 * Each instance keeps the Type returned by a_2.a, its raw class and a hash computed once. Equality
 * and hashing depend only on that Type, so a capture made from a subclass and one made from a Type
 * argument can be equal.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import ya.a_2;

/**
 * Holds a generic type {@code T}, taken either from the type argument of a direct anonymous
 * subclass or from a given {@link Type}.
 */
public class TypeCapture<T> {

    public final Type type;

    public final Class<? super T> rawType;

    public final int typeHash;

    /**
     * Works only for a direct subclass that supplies the argument. For example, new
     * TypeCapture<List<String>>() {} has the generic superclass TypeCapture<List<String>>, which
     * yields List<String>.
     */
    public TypeCapture() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            if (parameterized.getRawType() == TypeCapture.class) {
                this.type = a_2.a(parameterized.getActualTypeArguments()[0]);
                this.rawType = (Class<? super T>) a_2.e(type);
                this.typeHash = type.hashCode();
                return;
            }
        } else if (superclass == TypeCapture.class) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; " +
                    "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved."
            );
        }
        // Also reached by subclasses of subclasses, whose superclass is not TypeCapture, and by a
        // plain instance, whose superclass is Object.
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    public TypeCapture(Type type) {
        Objects.requireNonNull(type);
        this.type = a_2.a(type);
        this.rawType = (Class<? super T>) a_2.e(this.type);
        this.typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeCapture<?> && a_2.c(this.type, ((TypeCapture<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return typeHash;
    }

    @Override
    public final String toString() {
        return a_2.h(type);
    }
}
