// Stand-in for libGDX's scene2d InputEvent: the stage it happened on and the actor whose listener gets it.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.f.a.b_2;

public class InputEvent {
    private b_2 listenerActor;
    private com.badlogic.gdx.scenes.scene2d.Stage stage;

    public b_2 getListenerActor() {
        return listenerActor;
    }

    public com.badlogic.gdx.scenes.scene2d.Stage getStage() {
        return stage;
    }

    public void set(com.badlogic.gdx.scenes.scene2d.Stage stage, b_2 listenerActor) {
        this.stage = stage;
        this.listenerActor = listenerActor;
    }
}
