/*
 * Maps the motor makes query result into a MotorMakeEntity that keeps each make's id and title as
 * text.
 */
package com.ixrovia.data.repository.motors_model.mapper

import com.ixrovia.common.Motor_makesQuery
import com.ixrovia.core.responses.motot_make.MotorMake
import com.ixrovia.core.responses.motot_make.MotorMakeEntity
import com.ixrovia.data.repository.Mapper
import javax.inject.Inject

class GetMotorMakesMapper @Inject constructor(): Mapper<MotorMakeEntity, Motor_makesQuery.Data?> {
    override fun mapToEntity(type: Motor_makesQuery.Data?): MotorMakeEntity {
        return MotorMakeEntity(
            getChats = type?.motor_makes?.map {
                MotorMake(
                    id = it?.id.toString(),
                    title = it?.title.toString()
                )
            }
        )
    }

}
