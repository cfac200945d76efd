/*
 * Observes a removal request and shows a short toast when a response arrives; errors, subscription
 * and completion are ignored.
 */
package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 즐겨찾기에서 제거 관찰자 클래스
 */
public class RemoveFromFavoritesObserver implements Observer {
    
    public final MediaPresenterView host;
    
    /**
     * RemoveFromFavoritesObserver 생성자
     *
     * @param host MediaPresenterView 인스턴스
     */
    public RemoveFromFavoritesObserver(MediaPresenterView host) {
        this.host = host;
    }
    
    /**
     * Failures are dropped without any message, so the user sees nothing when the request fails.
     */
    @Override
    public void onError(@NotNull final Throwable throwable) {
    }
    
    @Override
    public void onSubscribe(@NotNull final Disposable disposable) {
    }
    
    @Override
    public void onNext(@NotNull final Object o) {
        // The cast expects each emitted item to be an AccountResponse, and any other type throws
        // ClassCastException; the response is not read further.
        final AccountResponse response = (AccountResponse) o;
        
        // Needs host.factory to be set when the response arrives, since its context backs the
        // toast.
        Toast.makeText(this.host.factory.context,
                "Removido da lista", Toast.LENGTH_SHORT).show();
        
    }
    
    @Override
    public void onComplete() {
    }
}
