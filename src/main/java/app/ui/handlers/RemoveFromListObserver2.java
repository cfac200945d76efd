/*
 * Observes a list-removal request and shows a short toast when a response arrives; errors,
 * subscription and completion are ignored.
 */
package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 목록에서 제거 관찰자 클래스
 */
public class RemoveFromListObserver2 implements Observer {
    
    public final MediaPresenterView host;
    
    /**
     * RemoveFromListObserver2 생성자
     *
     * @param host MediaPresenterView 인스턴스
     */
    public RemoveFromListObserver2(MediaPresenterView host) {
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
        // The cast expects an AccountResponse; any other emitted type throws ClassCastException.
        final AccountResponse response = (AccountResponse) o;
        
        // 0 is Toast.LENGTH_SHORT; the context comes from host.factory, which must be set when the
        // response arrives.
        Toast.makeText(this.host.factory.context,
                "Removido da lista", 0).show();
        
    }
    
    @Override
    public void onComplete() {
    }
}
