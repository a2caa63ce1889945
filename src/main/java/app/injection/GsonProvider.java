/*
 * Builds a new Gson on each get, setting four policies on a GsonBuilder and leaving the rest at
 * their defaults.
 */
package app.injection;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

import javax.inject.Provider;

public final class GsonProvider implements Provider {
    public final ApplicationHolder holder;

    public GsonProvider(ApplicationHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        ToNumberPolicy objectToNumberPolicy = ToNumberPolicy.DOUBLE;
        ToNumberPolicy numberToNumberPolicy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        LinkedList reflectionFilters = new LinkedList<>();
        int size = factories.size();
        // Both lists start empty, so this is 0 + 0 + 3 = 3.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        boolean supportsSqlTypes = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
        ArrayList factoriesCopy = new ArrayList<>(factories);
        ArrayList hierarchyFactoriesCopy = new ArrayList<>(hierarchyFactories);
        ArrayList reflectionFiltersCopy = new ArrayList<>(reflectionFilters);
        // IDENTITY keeps JSON keys equal to field names. DEFAULT writes longs as JSON numbers.
        // DOUBLE reads numbers in Object-typed fields as Double, so 3 becomes 3.0.
        // LAZILY_PARSED_NUMBER makes Number-typed fields keep the text and parse it on demand.
        return new GsonBuilder().setFieldNamingPolicy(fieldNamingPolicy).setLongSerializationPolicy(longSerializationPolicy)
                .setObjectToNumberStrategy(objectToNumberPolicy).setNumberToNumberStrategy(numberToNumberPolicy).create();
    }
}
