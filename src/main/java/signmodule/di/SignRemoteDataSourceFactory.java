/*
 * Exposes SignNetworkModule's remote-source provider as a static call that wraps the given
 * ApiService in a new SignRemoteDataSource.
 */
package signmodule.di;

import com.ads.library.signmodule.remote.ApiService;
import signmodule.remote.SignRemoteDataSource;

/** Generated-style factory for {@link SignNetworkModule#provideRemoteDataSource}. */
public final class SignRemoteDataSourceFactory {
    public static SignRemoteDataSource provide(SignNetworkModule module, ApiService apiService) {
        return module.provideRemoteDataSource(apiService);
    }
}
