package casters;

import androidx.paging.DataSource;

import com.lordalix.data.model.credits.Cast;

import repository.MediaRepository;

/** The pages of a casters list (such as "allCasters"), one new source per call. */
public class CastersRequest extends DataSource.Factory<Integer, Cast> {

    public final String query;
    public final MediaRepository session;

    public CastersRequest(String query, MediaRepository session) {
        this.query = query;
        this.session = session;
    }

    @Override
    public DataSource<Integer, Cast> create() {
        return new CastersPageSource(query, session);
    }
}
