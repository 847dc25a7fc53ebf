// Stand-in for libGDX's scene2d InputEvent under its short name: the actor hit and the stage it happened on.
package com.badlogic.gdx.f.a;

public class f {
    private b_2 target, listenerActor;
    private com.badlogic.gdx.scenes.scene2d.Stage stage;
    private float stageX, stageY;
    private int pointer;

    public b_2 getTarget() {
        return target;
    }

    public b_2 getListenerActor() {
        return listenerActor;
    }

    public com.badlogic.gdx.scenes.scene2d.Stage getStage() {
        return stage;
    }

    public float getStageX() {
        return stageX;
    }

    public float getStageY() {
        return stageY;
    }

    public int getPointer() {
        return pointer;
    }

    public void set(com.badlogic.gdx.scenes.scene2d.Stage stage, b_2 target, b_2 listenerActor, float stageX, float stageY, int pointer) {
        this.stage = stage;
        this.target = target;
        this.listenerActor = listenerActor;
        this.stageX = stageX;
        this.stageY = stageY;
        this.pointer = pointer;
    }
}
