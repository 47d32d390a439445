/*
 * Timer task that animates a fling on a WheelView one tick at a time. The first run clamps the
 * starting velocity to ±2000. Each later run moves the total scroll by a hundredth of the
 * velocity, stops at the ends when looping is off, cuts the speed by 20 toward zero and sends 1000
 * to the view's handler to redraw. Once the speed is 20 or less it cancels the scheduled work and
 * sends 2000 so the handler finishes with a smooth scroll.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 滚动任务
 */
public final class WheelScrollTask extends TimerTask {

    /**
     * 滚轮
     */
    public final WheelView wheelView;

    /**
     * 实际速度
     */
    public float currentVelocity;
    /**
     * 滚动初始速度
     */
    public final float flingVelocity;

    /**
     * 构造
     */
    public WheelScrollTask(WheelView wheelView, float flingVelocity) {
        this.wheelView = wheelView;
        this.flingVelocity = flingVelocity;
        // Integer.MAX_VALUE marks that the first run has not yet set the velocity.
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            // 如果是初始化
            if (Math.abs(flingVelocity) > 2000f) {
                // 限定滑动极限速度
                currentVelocity = flingVelocity > 0 ? 2000f : -2000f;
            } else {
                currentVelocity = flingVelocity;
            }
        }

        // The lower bound always holds, so the fling stops once the speed is 20 or less; e.g. a
        // fling of 100 runs at 100, 80, 60 and 40, then stops.
        if (Math.abs(currentVelocity) >= 0F && Math.abs(currentVelocity) <= 20F) {
            // 如果速度已降到阈值内
            wheelView.cancelFuture();
            // 交由Handler按FLING方式处理
            wheelView.getHandler().sendEmptyMessage(2000);

            return;
        }

        // 根据速度计算滑动距离
        int totalVelocity = (int) (currentVelocity / 100F);

        // 重置当前滚动位置
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - totalVelocity);

        // This applies only when isLoop() is false. Scrolling is then limited to the span from the
        // first item to the last.
        if (!wheelView.isLoop()) {
            // Limits are in pixels relative to the initial position; e.g. 10 items, initial
            // position 3 and height 50 give top -150 and bottom 300.
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

            // Within a quarter item of an end, that limit is reset to the scroll position before
            // this tick's step.
            if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = wheelView.getTotalScrollY() + totalVelocity;
            } else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = wheelView.getTotalScrollY() + totalVelocity;
            }

            // Reaching an end clamps the scroll to it and sets the speed to ±40; the decay below
            // leaves 20, so the next run ends the fling and hands over to the smooth scroll.
            if (wheelView.getTotalScrollY() <= top) {
                currentVelocity = 40F;
                wheelView.setTotalScrollY((int) top);
                // 小于顶部时改用反向速度
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                currentVelocity = -40F;
            }
        }
        // 逐渐减速
        if (currentVelocity < 0.0F) {
            // Decay is 20 per tick toward zero; e.g. 2000 needs 99 ticks to reach 20.
            currentVelocity = currentVelocity + 20F;
        } else {
            currentVelocity = currentVelocity - 20F;
        }
        // 刷新布局
        wheelView.getHandler().sendEmptyMessage(1000);
    }

}
