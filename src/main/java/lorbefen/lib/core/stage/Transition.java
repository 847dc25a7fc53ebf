/*
 * Base for full-screen transitions that step through idle, entering and exiting states in a,
 * calling a subclass hook for each moving state. start lays the transition out and begins
 * entering. A subclass then calls finishEntering to fire the midpoint and switch to exiting, and
 * cancelTransition to fire the end and return to idle. A listener must be set before start,
 * because start and both finishing steps call it.
 */
package lorbefen.lib.core.stage;

public abstract class Transition extends BaseStage {

    // 0 = idle, 1 = entering, 2 = exiting
    protected int state;
    protected TransitionListener listener;

    public Transition() {
        state = 0;
    }

    public void setListener(TransitionListener listener) {
        this.listener = listener;
    }

    public void start() {
        layoutStages();
        state = 1;
        listener.onTransitionStart();
    }

    public interface TransitionListener {
        void onTransitionStart();
        void onTransitionMiddle();
        void onTransitionEnd();
    }

    protected void finishEntering() {
        listener.onTransitionMiddle();
        beginExiting();
    }

    protected void beginExiting() {
        state = 2;
    }

    protected void cancelTransition() {
        listener.onTransitionEnd();
        state = 0;
    }

    @Override
    public void a(float delta) {
        // Tweens and the superclass step run in every state, idle included, before the state hook.
        super.a(delta);
        if (state == 1) {
            updateEntering(delta);
        } else if (state == 2) {
            updateExiting(delta);
        }
    }

    protected abstract void updateEntering(float delta);
    protected abstract void updateExiting(float delta);

    public abstract void layoutStages();
}
