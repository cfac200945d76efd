package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.data.AccountResponse;

/**
 * 즐겨찾기에서 제거 관찰자 클래스
 */
public class RemoveFromFavoritesObserver implements si.j_2 {
    
    public final MediaPresenterView host;
    
    /**
     * RemoveFromFavoritesObserver 생성자
     *
     * @param host MediaPresenterView 인스턴스
     */
    public RemoveFromFavoritesObserver(MediaPresenterView host) {
        this.host = host;
    }
    
    @Override
    public void a(@NotNull final Throwable throwable) {
    }
    
    @Override
    public void b(@NotNull final ti.b_2 disposable) {
    }
    
    /**
     * Success shows the same fixed text as the list-removal observer. A value that is not an
     * AccountResponse throws ClassCastException. Errors raise no message.
     */
    @Override
    public void c(@NotNull final Object o) {
        final AccountResponse response = (AccountResponse) o;
        
        Toast.makeText(this.host.factory.context,
                "Removido da lista", Toast.LENGTH_SHORT).show();
        
    }
    
    @Override
    public void onComplete() {
    }
}
