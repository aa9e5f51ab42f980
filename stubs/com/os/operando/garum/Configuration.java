// Stand-in for the Garum library (com.os.operando.garum), which no registry here serves: written
// from the app's calls. Models are kept in SharedPreferences.
package com.os.operando.garum;

import android.content.Context;

import com.os.operando.garum.models.PrefModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What Garum.initialize sets up: the context, the model classes and whether to cache. */
public class Configuration {

    private final Context context;
    private final List<Class<? extends PrefModel>> modelClasses;
    private final boolean cacheEnabled;

    private Configuration(Context context, List<Class<? extends PrefModel>> modelClasses, boolean cacheEnabled) {
        this.context = context;
        this.modelClasses = Collections.unmodifiableList(modelClasses);
        this.cacheEnabled = cacheEnabled;
    }

    public Context getContext() {
        return context;
    }

    public List<Class<? extends PrefModel>> getModelClasses() {
        return modelClasses;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public static class Builder {
        private final Context context;
        private final List<Class<? extends PrefModel>> modelClasses = new ArrayList<>();
        private boolean cacheEnabled;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addModelClass(Class<? extends PrefModel> modelClass) {
            modelClasses.add(modelClass);
            return this;
        }

        /** Keeps each preferences file's handle once opened, instead of asking the context each time. */
        public Builder enableCache() {
            cacheEnabled = true;
            return this;
        }

        public Configuration create() {
            return new Configuration(context, new ArrayList<>(modelClasses), cacheEnabled);
        }
    }
}
