/*
 * Exposes SignNetworkModule's repository provider as a static call; the new repository receives
 * the given Context and remote data source.
 */
package signmodule.di;

import android.content.Context;
import signmodule.remote.SignRemoteDataSource;
import signmodule.repository.SignRepository;

/** Generated-style factory for {@link SignNetworkModule#provideRepository}. */
public final class SignRepositoryFactory {
    public static SignRepository provide(SignNetworkModule module, Context context, SignRemoteDataSource remoteDataSource) {
        return module.provideRepository(context, remoteDataSource);
    }
}
