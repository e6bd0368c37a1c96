/*
 * Declares one method that supplies a capture result on request.
 */
package app.capture;

import app.camera.CaptureResult;

public interface StageProvider {

    CaptureResult getStage();
}
