package app.state;

import androidx.annotation.NonNull;

/**
 * 状态消费者
 *
 */
public interface StateConsumer<StateT> {
    /**
     * 消费状态.
     */
    void accept(@NonNull StateT state);
}
