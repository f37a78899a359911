/*
 * Lets a scope hand out its declarations filtered by kind and by name, and find one classifier by
 * name; DefaultImpls fills in the default kind filter for callers that leave it out.
 */
package app.descriptors;

import declarations.Classifier;
import declarations.Declaration;

import functions.BuilderModifier;

import java.util.Collection;

import lookup.LookupLocation;

import names.Name;

import org.jetbrains.annotations.NotNull;

public interface DescriptorProvider {
    @NotNull
    Collection<Declaration> getContributedDescriptors(@NotNull DescriptorKindFilter kindFilter, @NotNull BuilderModifier<? super Name, Boolean> nameFilter);

    Classifier getContributedClassifier(@NotNull Name name, @NotNull LookupLocation location);

    public static final class DefaultImpls {

        /**
         * Bit 1 of mask replaces the passed filter with DescriptorKindFilter.ALL, so a caller may
         * pass null with mask 3, as HandleProvider does; the name filter is always
         * AllNamesFilter.INSTANCE.
         */
        public static Collection getContributedDescriptors$default(DescriptorProvider descriptorProvider, DescriptorKindFilter descriptorKindFilter, int mask) {
            if ((mask & 1) != 0) {
                descriptorKindFilter = DescriptorKindFilter.ALL;
            }
            return descriptorProvider.getContributedDescriptors(descriptorKindFilter, AllNamesFilter.INSTANCE);
        }
    }
}
