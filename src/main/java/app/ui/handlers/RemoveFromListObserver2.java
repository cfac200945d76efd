package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.data.AccountResponse;

/**
 * 목록에서 제거 관찰자 클래스
 */
public class RemoveFromListObserver2 implements si.j_2 {
    
    public final MediaPresenterView host;
    
    /**
     * RemoveFromListObserver2 생성자
     *
     * @param host MediaPresenterView 인스턴스
     */
    public RemoveFromListObserver2(MediaPresenterView host) {
        this.host = host;
    }
    
    @Override
    public void a(@NotNull final Throwable throwable) {
    }
    
    @Override
    public void b(@NotNull final ti.b_2 disposable) {
    }
    
    /**
     * Success shows a fixed confirmation toast; a value that is not an AccountResponse throws
     * ClassCastException. Errors raise no message.
     */
    @Override
    public void c(@NotNull final Object o) {
        final AccountResponse response = (AccountResponse) o;
        
        Toast.makeText(this.host.factory.context,
                "Removido da lista", 0).show();
        
    }
    
    @Override
    public void onComplete() {
    }
}
