/*
 * Extends DescriptorProvider with function lookup by name and with the sets of classifier,
 * function and variable names a scope holds. EmptyMemberScope is a singleton whose three name sets
 * are all empty, and COMPANION points at the single Companion instance.
 */
package app.descriptors;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

import lookup.LookupLocation;

import names.Name;

import org.jetbrains.annotations.NotNull;

public interface MemberScope extends DescriptorProvider {
    @NotNull
    MemberScope.Companion COMPANION = MemberScope.Companion.INSTANCE;

    @NotNull
    Collection<? extends kotlin.reflect.jvm.internal.impl.descriptors.g_2> getContributedFunctions(@NotNull Name name, @NotNull LookupLocation location);

    @NotNull
    Collection getFunctions(@NotNull Name name, @NotNull NoLookupLocation location);

    Set<Name> variableNames();

    final class Companion {
        public static final MemberScope.Companion INSTANCE = new MemberScope.Companion();
    }


    /**
     * Overrides only the three name-set methods; every other lookup is inherited through
     * MemberScopeBase.
     */
    final class EmptyMemberScope extends MemberScopeBase {
        @NotNull
        public static final MemberScope.EmptyMemberScope INSTANCE = new MemberScope.EmptyMemberScope();

        @Override
        @NotNull
        public final Set<Name> classifierNames() {
            // Kotlin's emptySet is a shared read-only set, so callers must not try to add to it.
            return SetsKt.emptySet();
        }

        @Override
        @NotNull
        public final Set<Name> functionNames() {
            return SetsKt.emptySet();
        }

        @Override
        @NotNull
        public final Set<Name> variableNames() {
            return SetsKt.emptySet();
        }
    }

    @NotNull
    Set<Name> classifierNames();

    @NotNull
    Set<Name> functionNames();
}
