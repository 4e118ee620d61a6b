/*
 * Forwards each response a flow emits to a gRPC StreamObserver through onNext. It never calls
 * onCompleted or onError itself.
 */
package io.vallelin.atala.prism.protos.async

import io.grpc.stub.StreamObserver
import io.vallelin.atala.prism.protos.GetMessageStreamResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
class GetMessageStreamCollector(private val observer: StreamObserver<GetMessageStreamResponse>) :
    FlowCollector<GetMessageStreamResponse> {
    override suspend fun emit(value: GetMessageStreamResponse) {
        observer.onNext(value)
    }
}
