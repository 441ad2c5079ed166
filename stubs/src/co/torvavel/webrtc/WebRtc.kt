// Stand-in for co.torvavel.webrtc, the call SDK's renamed copy of the WebRTC Java layer, which no registry serves:
// each name hands on to the same class of the served WebRTC build (org.webrtc).
package co.torvavel.webrtc

typealias AudioSource = org.webrtc.AudioSource
typealias AudioTrack = org.webrtc.AudioTrack
typealias CapturerObserver = org.webrtc.CapturerObserver
typealias DefaultVideoDecoderFactory = org.webrtc.DefaultVideoDecoderFactory
typealias DefaultVideoEncoderFactory = org.webrtc.DefaultVideoEncoderFactory
typealias JavaI420Buffer = org.webrtc.JavaI420Buffer
typealias MediaConstraints = org.webrtc.MediaConstraints
typealias MediaStream = org.webrtc.MediaStream
typealias PeerConnectionFactory = org.webrtc.PeerConnectionFactory
typealias ScreenCapturerAndroid = org.webrtc.ScreenCapturerAndroid
typealias SurfaceTextureHelper = org.webrtc.SurfaceTextureHelper
typealias SurfaceViewRenderer = org.webrtc.SurfaceViewRenderer
typealias VideoFrame = org.webrtc.VideoFrame
typealias VideoSource = org.webrtc.VideoSource
typealias VideoTrack = org.webrtc.VideoTrack
