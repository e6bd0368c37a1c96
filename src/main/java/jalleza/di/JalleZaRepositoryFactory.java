/*
 * Static entry point that calls JalleZaModule.provideRepository, building the sign repository from
 * a context and the remote data source.
 */
package jalleza.di;

import android.content.Context;
import jalleza.remote.JalleZaRemoteDataSource;
import jalleza.repository.JalleZaRepository;

/** Generated-style factory for {@link JalleZaModule#provideRepository}. */
public final class JalleZaRepositoryFactory {
    public static JalleZaRepository provide(JalleZaModule module, Context context, JalleZaRemoteDataSource remoteDataSource) {
        return module.provideRepository(context, remoteDataSource);
    }
}
